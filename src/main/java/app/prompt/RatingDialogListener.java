/*
 * Handles a dialog button click with one of three actions fixed at construction: view the app_link
 * resource URL, finish the host activity, or clear a stored share flag and open a share chooser.
 * The host's payload serves as the Context or Activity and its extra as a SharedPreferences
 * editor, so the caller must set them to those types for the chosen action.
 */
package app.prompt;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.core.MultiHandler;

import labs.onyx.marathistatuscollection.R;

public final class RatingDialogListener implements DialogInterface.OnClickListener
{
  // 0, 2 = open app page, 1, 3 = finish activity, anything else = share
  public final int action;
  
  
  public final MultiHandler host;
  
  public RatingDialogListener(MultiHandler host,int mode)
  { action=mode; this.host=host; }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Only action decides the outcome; the which argument is never read, so each button needs its
    // own listener.
    switch(action) {
      // Cases 0 and 2 behave identically, as do cases 1 and 3.
      case 0: {
          String appurl=((Context)host.payload).getResources().getString(R.string.app_link); 
          Uri uri = Uri.parse(appurl); 
          // ACTION_VIEW lets the system pick an app for the URL; startActivity throws
          // ActivityNotFoundException if none can handle it.
          Intent intent = new Intent(Intent.ACTION_VIEW, uri);
          ((Context)host.payload).startActivity(intent);      
        } break;
    
      case 1: {
          // Here payload must be an Activity, not just a Context, or the cast fails.
          Activity act=(Activity)host.payload;
          act.finish();
        } break;
    
      case 2: {
          String appurl=((Context)host.payload).getResources().getString(R.string.app_link); 
          Uri uri = Uri.parse(appurl); 
          Intent intent = new Intent(Intent.ACTION_VIEW, uri);
          ((Context)host.payload).startActivity(intent);      
        } break;
    
      case 3: {
          Activity act=(Activity)host.payload;
          act.finish();
        } break;
    
      default: {
          // extra must already be an editor for the target preferences file; commit writes the
          // flag synchronously before the share screen opens.
          SharedPreferences.Editor editor=(SharedPreferences.Editor)host.extra;
          editor.putBoolean("showshare", false);
          editor.commit();
          Intent intent = new Intent(Intent.ACTION_SEND);
          intent.setType("text/plain");
          // The body is fixed Marathi promotional text with the share_link resource appended.
          String str = "४५००+ मराठी स्टेटस व मराठी एसएमएसचा संग्रह, खास तुमच्यासाठी.\n"+
                  "आज तुमच्या प्रियजनांना बरोबर काय शेअर करावे ? किंवा आज तुमचा स्टेटस काय ठेवावा?,"+
                  "याबद्दल आपण नेहमीच गोंधळात पडतो.\nअशा प्रसंगी तुम्हाला मदत करण्यासाठी आम्ही बनवले आहे, 'Marathi Status & Marathi SMS Collection' हे अँप्लिकेशन, जे तुम्हाला "+
                  "मराठी स्टेटस आणि मराठी एसएमएसचा मास्टर बनवेल. जेणेकरून तुम्ही इतरांना इंप्रेस करू शकाल !!!\n\n"+
                  "➤ विशेष वैशिष्ट्ये:\n"+
                  "• दररोज एक विशेष प्रेम स्टेटस.\n• स्टेटसचे ४०+ विभागांमध्ये वर्गीकरण.\n• तुम्हाला आवडलेला मराठी स्टेटस ॲप मधून डिरेक्ट शेअर किंवा कॉपी करा.\n• तुम्हाला आवडलेले स्टेटस जतन करा आवडत्या स्टेटसच्या यादी मध्ये.\n• तुमचे स्वतःचे मराठी स्टेटस बनवा, सेव्ह आणि शेअर करा.\n\n"+
                  "प्रत्येक मराठी भाषकांकडे असायला हवे असे ॲप.\nमग वाट कसली पाहता? आत्ताच डाउनलोड करा !!!\n\n"+
                  ((Context)host.payload).getResources().getString(R.string.share_link);          
          intent.putExtra(Intent.EXTRA_SUBJECT, ((Context)host.payload).getResources().getString(R.string.app_name));
          intent.putExtra(Intent.EXTRA_TEXT, str);
          
          // createChooser shows a picker every time instead of using a remembered default app.
          Intent chooser = Intent.createChooser(intent, "Share via");
          ((Context)host.payload).startActivity(chooser);        
                
        } break;
    }  
  }
  
}

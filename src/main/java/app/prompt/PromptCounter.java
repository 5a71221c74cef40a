/*
 * Keeps a single shared call counter and uses shouldPrompt to report when enough calls have
 * passed, resetting the count at that point and logging progress under a debug tag.
 */
package app.prompt;

import android.util.Log;

import java.util.Random;

public final class PromptCounter
{
  
  public int count;
  
  public static final PromptCounter instance;
  static {
    instance = new PromptCounter();
    instance.count=0;
    Log.d("DataHolder", String.valueOf(instance.count));
  }
  
  // true once every 3 or 4 calls (threshold picked at random each call)
  public final boolean shouldPrompt() {
    count++;
    Random rr=new Random();
    // nextInt(2) yields 0 or 1, so max is 3 or 4; count 3 prompts if max is 3, otherwise count 4
    // will.
    int max=rr.nextInt(2)+3;
    Log.d("DataHolder", count+" "+max);
    
    if( count>=max ) {
      count=0;
      return true;
    }
    return false;  
  }
  
}

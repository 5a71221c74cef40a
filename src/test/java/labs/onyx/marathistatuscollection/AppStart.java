/*
 * Launches the splash screen with a launcher-style intent and replays the activity intent it
 * starts into MainActivity, so the main screen is built as it would be after a real launch. The
 * test then reads the title, the daily status text and the string rows of the list, and prints
 * them. Last, it draws the window's decor view into a bitmap and writes it out as a PNG.
 */
package labs.onyx.marathistatuscollection;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import labs.onyx.marathistatuscollection.Activities.SplashActivity;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The app's start with Robolectric as its host: a launcher tap on SplashActivity, the intent it
 * starts followed to MainActivity, then what the main screen shows, printed, and a screenshot in
 * target/main-screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2800dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        // setup() runs create, start and resume.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The intent the splash passed to startActivity is reused unchanged, so MainActivity
        // receives the same component and extras.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // visible() attaches the window so the decor view is measured and laid out, which gives
        // the screenshot a real size.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        // Runs work posted to the main thread during setup, so the status text and adapter are
        // filled before they are read.
        idleMainLooper();

        System.out.println("Title: " + main.getActionBar().getTitle());
        System.out.println("Daily status: " + main.descriptionText.getText());
        ListView list = main.listView;
        // Only String rows are printed and rows of other types are skipped; '#' separators are
        // shown as " | ", so "a#b" prints as "a | b".
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            if (row instanceof String) System.out.println("Categories: " + ((String) row).replace("#", " | "));
        }

        View screen = main.getWindow().getDecorView();
        // Math.max keeps each side at least 1, because createBitmap rejects a zero width or
        // height; the tall qualifier in @Config lets the whole list fit on screen.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png (" + list.getCount() + " list rows)");
    }
}

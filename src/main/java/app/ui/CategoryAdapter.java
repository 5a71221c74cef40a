package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import app.prompt.PromptCounter;
import labs.onyx.marathistatuscollection.MainActivity;
import labs.onyx.marathistatuscollection.R;

/**
 * The main list's category rows: entry i of categoryTitles is "first#second", shown as two names
 * with the icons iconResIds[2i] and iconResIds[2i+1]. Tapping a name opens that category's list
 * (id from the same half of categoryIds[i]) through the same ad gate as the "new" button.
 */
public final class CategoryAdapter extends ArrayAdapter<String> {
    public final MainActivity mainActivity;

    /**
     * context goes only to the superclass; mainActivity is used for inflation, icons and category
     * state.
     */
    public CategoryAdapter(MainActivity context, MainActivity mainActivity, ArrayList<String> titles) {
        super(context, R.layout.category_row, titles);
        this.mainActivity = mainActivity;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = mainActivity.getLayoutInflater().inflate(R.layout.category_row, parent, false);
        }
        // Recycled rows are rebound in full, click listeners included, so no old position stays
        // attached.
        bind(row.findViewById(R.id.category_first), position, 0);
        bind(row.findViewById(R.id.category_second), position, 1);
        return row;
    }

    private void bind(TextView name, int position, int half) {
        name.setText(getItem(position).split("#")[half]);
        // Example: position 2, half 1 uses iconResIds[5].
        name.setCompoundDrawablesWithIntrinsicBounds(0, mainActivity.iconResIds[2 * position + half], 0, 0);
        name.setOnClickListener(view -> open(view, position, half));
    }

    private void open(View view, int position, int half) {
        view.startAnimation(mainActivity.fadeInAnimation);
        // pendingAction is set before any ad shows, so the dismissal handler knows to open the
        // category.
        mainActivity.pendingAction = "category";
        mainActivity.categoryName = mainActivity.categoryTitles[position].split("#")[half];
        // categoryIds[position] must have the same "a#b" shape; a non-numeric half throws
        // NumberFormatException.
        mainActivity.categoryId = Integer.parseInt(mainActivity.categoryIds[position].split("#")[half]);
        if (PromptCounter.instance.shouldPrompt()) {
            if (mainActivity.interstitialAd != null) {
                mainActivity.interstitialAd.show(mainActivity);
                // With an ad shown, the category opens after dismissal, not here.
                return;
            }
            // No ad is ready: a load starts and the category opens at once.
            mainActivity.loadAd();
        }
        mainActivity.openCategory();
    }
}

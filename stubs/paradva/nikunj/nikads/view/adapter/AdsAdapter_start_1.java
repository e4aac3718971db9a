package paradva.nikunj.nikads.view.adapter;

import android.content.Context;

import java.util.List;

import paradva.nikunj.nikads.view.model.AdsResponce;

// Stand-in for the ad library's start screen adapter: the same text rows, whatever the layout number.
public class AdsAdapter_start_1 extends AdsAdapter {

    public AdsAdapter_start_1(Context context, List<AdsResponce> items, int number) {
        super(context, items);
    }
}

package paradva.nikunj.nikads.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import paradva.nikunj.nikads.view.model.AdsResponce;

// Stand-in for the ad library's app list adapter: shows each item as a text row.
public class AdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<AdsResponce> items;

    public AdsAdapter(Context context, List<AdsResponce> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        int p = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(p, p, p, p);
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).name);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

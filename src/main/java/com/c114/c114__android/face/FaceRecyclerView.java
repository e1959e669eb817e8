/*
 * Lays out the smileys from DisplayRules.getAllByType(0) as fixed-height ImageViews in seven
 * columns. The list is fetched once, when the view is built. A tap looks up the smiley at the
 * holder's current position and passes it to FacePanelView.onFaceClick, which forwards it to the
 * panel's listener.
 */
package com.c114.c114__android.face;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.emoji.DisplayRules;
import com.c114.common.weight.customview.emoji.Emojicon;

import java.util.List;

/** A grid of the smileys; a tap hands the smiley to the panel. */
public class FaceRecyclerView extends RecyclerView {

    public FaceRecyclerView(Context context, final FacePanelView panel) {
        super(context);
        setLayoutManager(new GridLayoutManager(context, 7));
        final List<Emojicon> emojis = DisplayRules.getAllByType(0);
        // Cells are 40 dp high, with a fifth of that as padding. At density 2, size is 80 px and
        // pad is 16 px, and integer division drops any remainder.
        final int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        final int pad = size / 5;
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                image.setPadding(pad, pad, pad, pad);
                // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
                return new ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageResource(emojis.get(position).getResId());
                // The position is read when the tap happens, not captured at bind time, so it
                // matches the item the holder currently shows.
                holder.itemView.setOnClickListener(v -> panel.onFaceClick(emojis.get(holder.getLayoutPosition())));
            }

            @Override
            public int getItemCount() {
                return emojis.size();
            }
        });
    }
}

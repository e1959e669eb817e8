package com.c114.c114__android.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.c114.c114__android.R;
import com.c114.c114__android.tools.SDCardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures chosen for a post or a reply, in a grid ending with an "add" cell; a tap on a
 * picture takes it out. onLoadMoreClick opens the system's picker (up to nine pictures).
 */
public class TweetPicturesPreviewer extends RecyclerView {
    private static final int MAX = 9;
    private final List<String> paths = new ArrayList<>();

    public TweetPicturesPreviewer(Context context) {
        this(context, null);
    }

    public TweetPicturesPreviewer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 4));
        final int size = (int) (72 * context.getResources().getDisplayMetrics().density);
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setLayoutParams(new LayoutParams(size, size));
                image.setPadding(4, 4, 4, 4);
                return new ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
                ImageView image = (ImageView) holder.itemView;
                if (position < paths.size()) {
                    Glide.with(image).load(paths.get(position)).into(image);
                    image.setOnClickListener(v -> {
                        paths.remove(holder.getLayoutPosition());
                        getAdapter().notifyDataSetChanged();
                    });
                } else {
                    image.setImageResource(R.mipmap.forum_mine_ic_add_picture);
                    image.setOnClickListener(v -> onLoadMoreClick());
                }
            }

            @Override
            public int getItemCount() {
                return paths.size() < MAX ? paths.size() + 1 : paths.size();
            }
        });
    }

    /** The chosen pictures' file paths. */
    public String[] getPaths() {
        return paths.toArray(new String[0]);
    }

    /** Opens the picker; the pictures chosen join the grid. */
    public void onLoadMoreClick() {
        FragmentActivity activity = findActivity(getContext());
        if (activity == null || paths.size() >= MAX) return;
        PickFragment fragment = new PickFragment();
        fragment.previewer = this;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "tweet_pictures_pick").commitAllowingStateLoss();
    }

    private void add(List<String> picked) {
        for (String p : picked) {
            if (p != null && paths.size() < MAX && !paths.contains(p)) paths.add(p);
        }
        getAdapter().notifyDataSetChanged();
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A fragment without a view that asks the system's picker and hands back the result. */
    public static class PickFragment extends Fragment {
        private static final int REQUEST_PICK = 0x31;
        TweetPicturesPreviewer previewer;

        @Override
        public void onCreate(@Nullable android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(intent, REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null && previewer != null) {
                List<String> picked = new ArrayList<>();
                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        picked.add(SDCardUtil.getFilePathFromUri(requireContext(), data.getClipData().getItemAt(i).getUri()));
                    }
                } else if (data.getData() != null) {
                    Uri uri = data.getData();
                    picked.add(SDCardUtil.getFilePathFromUri(requireContext(), uri));
                }
                previewer.add(picked);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

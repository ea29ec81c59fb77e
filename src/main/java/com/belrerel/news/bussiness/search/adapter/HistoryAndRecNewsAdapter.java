/*
 * Shows one mixed list for the search screen: a history header, history keywords, a recommendation
 * header and recommended news, with each row's kind decided by the item's own type number. Callers
 * fill the list through the set, prepend, append and add methods, and each of these forces a full
 * redraw on non-empty input. The adapter then builds a holder for each type and binds it from the
 * item's history or news payload. An edit-mode flag shared by the header and the keyword rows
 * switches keyword taps from opening to deleting, and keyword and news taps go out through one
 * listener.
 */
package com.belrerel.news.bussiness.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrerel.news.R;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.bussiness.search.SearchResultItem;
import com.belrerel.news.h.history.SearchHistoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于搜索，历史、关键词和推荐新闻的adapter
 */
public class HistoryAndRecNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Callbacks the host receives for taps; the adapter checks for a null listener at click time,
     * so the listener may be set before or after binding.
     */
    public interface ItemActionListener {
        void onNewsClick(Article news);
        void onKeywordClick(SearchHistoryItem keyword);
        void onKeywordDelete(SearchHistoryItem keyword);
        void onClearAll();
    }
    public static class HistoryItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_key_word)
        TextView tvKeyWord;
        @BindView(R.id.img_del)
        ImageView imgDel;

        public HistoryItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class HistoryTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fl_edit)
        FrameLayout flEdit;
        @BindView(R.id.tv_ok)
        TextView tvOk;
        @BindView(R.id.img_del)
        ImageView imgDel;

        public HistoryTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound views, because the recommendation header row is static layout only.
     */
    public static class RecTitleViewHolder extends RecyclerView.ViewHolder {
        public RecTitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class RecNewsItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public RecNewsItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Internal copy of the rows; the mutators copy element references into it, so later changes to
     * a caller's list do not show here.
     */
    private List<SearchResultItem> items = new ArrayList<>();
    /**
     * Read both when keyword rows are bound and when one is tapped; the header's edit frame
     * toggles it.
     */
    private boolean editMode;
    private Context context;
    private ItemActionListener listener;

    public HistoryAndRecNewsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows only when the input is non-empty: null or an empty list leaves the current
     * rows in place, so this method cannot empty the adapter.
     */
    public void setItems(List<SearchResultItem> items) {
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Inserts the whole list ahead of the current rows and keeps its order: [A, B] put before [C]
     * gives [A, B, C].
     */
    public void prependItems(List<SearchResultItem> items) {
        if (items != null && items.size() > 0) {
            this.items.addAll(0, items);
            notifyDataSetChanged();
        }
    }

    public void addItemFirst(SearchResultItem item) {
        if (item != null) {
            this.items.add(0, item);
            notifyDataSetChanged();
        }
    }

    public void appendItems(List<SearchResultItem> items) {
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void addItemLast(SearchResultItem item) {
        if (item != null) {
            this.items.add(item);
            notifyDataSetChanged();
        }
    }

    /**
     * Only stores the flag; rows show the new mode after the next notifyDataSetChanged, which the
     * header's handlers call themselves.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView, while parent
        // still supplies the layout params.
        LayoutInflater inflater = LayoutInflater.from(context);
        // 1: history title, 2: history item, 3: recommendation title, 4: recommended news
        if (viewType == 1) {
            holder = new HistoryTitleViewHolder(inflater.inflate(R.layout.item_search_history_title,
                    parent, false));
        } else if (viewType == 2) {
            holder = new HistoryItemViewHolder(inflater.inflate(R.layout.item_search_history_item,
                    parent, false));
        } else if (viewType == 3) {
            holder = new RecTitleViewHolder(inflater.inflate(R.layout.item_search_rec_title,
                    parent, false));
        } else if (viewType == 4) {
            holder = new RecNewsItemViewHolder(inflater.inflate(R.layout.item_search_rec_item,
                    parent, false));
        } else {
            // Any other type number yields no holder, and onBindViewHolder then skips binding it.
            holder = null;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            // Each holder class matches exactly one check, so only one bind runs; the payload
            // passed in depends on the row type.
            SearchResultItem item = items.get(position);
            if (holder instanceof HistoryTitleViewHolder) {
                bindHistoryTitle((HistoryTitleViewHolder) holder, item);
            }

            if (holder instanceof HistoryItemViewHolder) {
                bindHistoryItem((HistoryItemViewHolder) holder, item.getHistory());
            }

            if (holder instanceof RecTitleViewHolder) {
                bindRecTitle((RecTitleViewHolder) holder, item);
            }

            if (holder instanceof RecNewsItemViewHolder) {
                bindRecNewsItem((RecNewsItemViewHolder) holder, item.getNews());
            }
        }
    }

    private void bindRecNewsItem(RecNewsItemViewHolder holder, final Article news) {
        // The row shows the article's topic and hands the same article to onNewsClick when tapped.
        if (news != null) {
            holder.tvTitle.setText(news.getTopic());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onNewsClick(news);
                    }
                }
            });
        }
    }

    private void bindRecTitle(RecTitleViewHolder holder, SearchResultItem item) {

    }

    private void bindHistoryItem(HistoryItemViewHolder holder, final SearchHistoryItem item) {
        if (item != null) {
            holder.tvKeyWord.setText(item.getKeyword());
            // The delete icon shows only in edit mode, so a rebind after a mode change updates
            // every visible keyword row.
            if (editMode) {
                holder.imgDel.setVisibility(View.VISIBLE);
            } else {
                holder.imgDel.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The mode is read when the row is tapped, not when it is bound: a tap in edit
                    // mode deletes the keyword, and otherwise it opens it.
                    if (editMode) {
                        if (listener != null) {
                            listener.onKeywordDelete(item);
                        }
                    } else {
                        if (listener != null) {
                            listener.onKeywordClick(item);
                        }
                    }
                }
            });
        }
    }

    private void bindHistoryTitle(final HistoryTitleViewHolder holder, SearchResultItem item) {
        // The controls and the listener are chosen by the mode at bind time; the full redraw after
        // each tap rebinds this row with the opposite listener.
        holder.imgDel.setVisibility(editMode ? View.GONE : View.VISIBLE);
        holder.tvOk.setVisibility(editMode ? View.VISIBLE : View.GONE);
        if (editMode) {
            holder.flEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setEditMode(false);
                    // Sets this holder's views right away, so the header changes even before the
                    // full redraw rebinds it.
                    holder.imgDel.setVisibility(View.VISIBLE);
                    holder.tvOk.setVisibility(View.GONE);
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.flEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setEditMode(true);
                    holder.imgDel.setVisibility(View.GONE);
                    holder.tvOk.setVisibility(View.VISIBLE);
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type number picks the holder in onCreateViewHolder, so it must be one of 1 to
        // 4.
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

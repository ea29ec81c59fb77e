/*
 * Feeds a RecyclerView with a list of Token objects using one row layout. Callers fill the single
 * items list through the mutators; each ignores null or empty input and redraws the whole list.
 * onBindViewHolder then themes the row and sets its text from the token at that position.
 */
package com.belrerel.news.bussiness.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrerel.news.R;
import com.belrerel.news.bussiness.model.Token;
import com.belrerel.news.theme.ThemeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows Token items in a single text layout; each row displays the token's text.
 */
public class JokeListAdapter extends RecyclerView.Adapter<JokeListAdapter.JokeViewHolder> {

    private Context context;
    private List<Token> items = new ArrayList<>();


    public JokeListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only a non-empty list replaces the contents, so an empty result cannot clear rows already
     * shown.
     */
    public void setItems(List<Token> items){
        if(items!=null&&items.size()>0){
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * New tokens go in front in their given order: [C, D] prepended to [A, B] gives [C, D, A, B].
     */
    public void prependItems(List<Token> items){
        if(items!=null&&items.size()>0){
            this.items.addAll(0,items);
            notifyDataSetChanged();
        }
    }

    public void appendItems(List<Token> items){
        if(items!=null&&items.size()>0){
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }


    public void addItem(Token article) {
        if(article != null){
            this.items.add(article);
            notifyDataSetChanged();
        }
    }

    @Override
    public JokeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // viewType is ignored because every row uses the same layout.
        return new JokeViewHolder(inflater.inflate(R.layout.item_joke, parent, false));
    }

    @Override
    public void onBindViewHolder(final JokeViewHolder holder, int position) {
        // The theme is applied on every bind, so a recycled row matches the current theme.
        ThemeManager.getInstance().applyTheme(holder.itemView, true);

        final Token token = items.get(position);

        holder.tvContent.setText(token.getText());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class JokeViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_joke_content)
        TextView tvContent;

        public JokeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}

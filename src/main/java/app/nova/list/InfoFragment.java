/*
 * Shows a vertical list of the info texts that the player's analytics collectors provide, together
 * with a back button. bind reads the collectors, drops those without a text, and hands the rest to
 * InfoAdapter. Its view holders show each text with clickable links. The background stays visible
 * and unbind does nothing.
 */
package app.nova.list;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.nova.fade.CollectionUtils;

import com.evnorix.ottplayer.AnalyticsCollector;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import net.zenvatra.voyo.sk.R;

public final class InfoFragment extends BaseOverlayFragment {

    public static final int DEFAULT_INDEX = 0;

    public final Lazy backButton = CollectionUtils.bindView(this, R.id.info_back);
    public final Lazy infoList = CollectionUtils.bindView(this, R.id.info_list);

    /**
     * Constant true that isBackgroundVisible returns, the same as the base default.
     */
    public final boolean backgroundVisible = true;

    public final View.OnClickListener backClickListener = new InfoBackClickListener(this);

    @Override
    public boolean isDetachable() {
        return false;
    }

    @Override
    public boolean isBackgroundVisible() {
        return backgroundVisible;
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public void unbind() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nova_fragment_info, container, false);
    }

    @Override
    public void bind() {
        ((ImageView)backButton.getValue()).setOnClickListener(backClickListener);
        // listView and getInfoList() are the same RecyclerView, read through the same Lazy holder.
        final RecyclerView listView = getInfoList();
        // Only collectors that provide an info text are listed
        final List<CharSequence> infoTexts = new ArrayList<>();
        // For example, three collectors where one returns null from getInfoText give a two-row
        // list, and the order of the collectors is kept.
        for (AnalyticsCollector collector : getPlayer().getAnalyticsCollectors()) {
            final CharSequence infoText = collector.getInfoText();
            if (infoText == null) {
                continue;
            }
            infoTexts.add(infoText);
        }
        listView.setAdapter(new InfoAdapter(infoTexts));
        // The layout manager is vertical and not reversed, and the divider decoration is drawn
        // between rows in the same direction.
        getInfoList().setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        getInfoList().addItemDecoration(new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
    }

    public final RecyclerView getInfoList() {
        return (RecyclerView)infoList.getValue();
    }

    /**
     * Adapter over a given list of texts with a single view type; every row uses the privacy
     * policy item layout.
     */
    public static final class InfoAdapter extends RecyclerView.Adapter {

        public final List<CharSequence> items;

        public InfoAdapter(@NonNull List<? extends CharSequence> items) {
            super();
            // Holds the list it was given, so the row count and the row contents follow that list.
            this.items = (List) items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final InfoViewHolder infoViewHolder = (InfoViewHolder)holder;
            // LinkMovementMethod lets link spans in the text react to taps; it is set on every
            // bind, before the text, since a holder can be bound many times.
            infoViewHolder.textView.setMovementMethod(LinkMovementMethod.getInstance());
            infoViewHolder.textView.setText(items.get(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nova_item_info_privacy_policy, parent, false);
            return (RecyclerView.ViewHolder) new InfoViewHolder(view);
        }

        public static final class InfoViewHolder extends RecyclerView.ViewHolder {

            public final TextView textView;

            public InfoViewHolder(@NonNull View view) {
                super(view);
                // Looks up the text view once per holder, so onBindViewHolder does not search the
                // view tree.
                final View findViewById = view.findViewById(R.id.privacy_policy_item_text);
                this.textView = (TextView) findViewById;
            }

        }

    }

}

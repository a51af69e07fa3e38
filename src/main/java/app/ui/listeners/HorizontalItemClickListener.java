/*
 * Item click handler for the horizontal home list. It finds the clicked entry in the fragment's
 * entries by position. When the activity is attached and the entry's first link has a non-empty
 * href, it either redirects inside the app or starts an external view intent. The in-app branch
 * also serializes the whole entry list to JSON and attaches it to the redirect.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.List;
import java.util.Objects;

import li.yapp.sdk.core.util.YLAPIUtil;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.model.YLRedirectConfig;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLLink;

public final class HorizontalItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    /**
     * Read on every click, so entries and activity reflect the fragment's state at click time, not
     * at construction.
     */
    public final YLHomeHorizontalFragment fragment;
    
    /**
     * Opens the first link of the clicked entry: inside the app when its host is the
     * API host, otherwise through a view intent.
     */
    @java.lang.Override()
    public void onItemClick(@org.jetbrains.annotations.NotNull()
    android.widget.AdapterView<?> parent, @org.jetbrains.annotations.NotNull()
    android.view.View view, int position, long id) {
        List<YLHomeJSON.Entry> entries = fragment.entries;
        if (entries != null) {
            // position indexes straight into entries, so it must lie within the list, or get
            // throws IndexOutOfBoundsException.
            YLCommonEntry entry = entries.get(position);
            if (entry != null) {
                List<YLLink> link = entry.link;
                int linkCount = link != null ? link.size() : 0;
                FragmentActivity activity = fragment.getActivity();
                // A missing activity or an empty or null link list ends the click with no effect.
                if (activity != null && linkCount > 0) {
                    boolean hasHref = false;
                    if (link != null) {
                        YLLink firstLink = link.get(0);
                        if (firstLink != null) {
                            String href = firstLink.href;
                            hasHref = href != null && href.length() > 0;
                        }
                    }
                    if (hasHref) {
                        Uri uri = Uri.parse(link.get(0).href);
                        // The endpoint's third component is compared with the link's host. A link
                        // with a null host never matches and goes to the view intent.
                        String host = YLAPIUtil.endpoint(activity).component3();
                        if (uri.getHost() != null && Objects.equals(uri.getHost(), host)) {
                            YLRedirectConfig.Builder builder = YLRedirectConfig.Companion.from(activity).entry(entry);
                            Gson gson = YLGsonUtil.gson();
                            List<YLHomeJSON.Entry> items = fragment.entries;
                            // The full list is stored under "list_items", not just the clicked
                            // entry.
                            builder.putBundle("list_items",
                                    !(gson instanceof Gson) ? gson.toJson(items) : GsonInstrumentation.toJson(gson, items))
                                    .redirect();
                        } else {
                            fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                        }
                    }
                }
            }
        }
    }
    
    public HorizontalItemClickListener(YLHomeHorizontalFragment fragment) {
        super();
        this.fragment = fragment;
    }
}

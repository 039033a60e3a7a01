/*
 * Ends the popular screen's delayed loading phase: it hides the loader, shows the scroll view and
 * gives the recycler view a two-column grid with an adapter over the fragment's wallpapers.
 */
package app.fragment;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.gallery.FavoriteListAdapter;

public final class ShowContentRunnable implements Runnable {
    public final PopularFragment.PopularLoadTask task;

    public ShowContentRunnable(PopularFragment.PopularLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.fragment.loaderLayout.setVisibility(View.GONE);
        task.fragment.scrollView.setVisibility(View.VISIBLE);
        // The fragment's adapter field is set here, and onActivityResult needs it to be set before
        // it can call notifyDataSetChanged.
        task.fragment.adapter = new FavoriteListAdapter(task.fragment.wallpapers, task.fragment);
        task.fragment.recyclerView.setLayoutManager(new GridLayoutManager(task.fragment.requireActivity(), 2));
        task.fragment.recyclerView.setItemAnimator(new DefaultItemAnimator());
        task.fragment.recyclerView.setAdapter(task.fragment.adapter);
    }
}

/*
 * Category list's global-layout callback; it only copies the task id constant into a local.
 */
package app.fragment;

import android.view.ViewTreeObserver;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public final void onGlobalLayout() {
        int taskId = CategoryFragment.CategoryLoadTask.TASK_ID;
    }
}

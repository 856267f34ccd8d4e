/*
 * View contract for SwapPresenter; adds nothing beyond LifecycleView.
 */
package kd;

import app.base.LifecycleView;

public interface SwapView extends LifecycleView {
}

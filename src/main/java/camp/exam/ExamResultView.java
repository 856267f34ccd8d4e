/*
 * View contract for the exam result screen. It adds nothing to LifecycleView.
 */
package camp.exam;

import app.base.LifecycleView;

public interface ExamResultView extends LifecycleView {
}

/*
 * Presenter for the exam result screen. It only hands its view to BasePresenter.
 */
package camp.exam;

import app.base.BasePresenter;

public final class ExamResultPresenter extends BasePresenter<ExamResultView> {

    public ExamResultPresenter(ExamResultView view) { super(view); }
}

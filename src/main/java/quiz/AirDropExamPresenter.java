package quiz;

import app.base.BasePresenter;

/**
 * Holds the air-drop quiz view; the screen builds the question request itself.
 */
public final class AirDropExamPresenter extends BasePresenter<AirDropExamView> {

    public AirDropExamPresenter(AirDropExamView view) {
        super(view);
    }
}

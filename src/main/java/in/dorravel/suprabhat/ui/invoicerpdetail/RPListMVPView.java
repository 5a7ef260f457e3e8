package in.dorravel.suprabhat.ui.invoicerpdetail;

import in.dorravel.suprabhat.ui.base.MvpView;

/**
 * Interface for the View components related to RPListMVPView.
 * Defines callbacks required for the presenter to update the view.
 */
public interface RPListMVPView extends MvpView {

        /**
         * Called when the API call to cancel a receipt has started.
         */
        void onAPICallStarted();

        /**
         * Called when a receipt has been successfully cancelled.
         */
        void onCancelSuccess();

        /**
         * Called when the cancel receipt operation fails.
         *
         * @param code HTTP error code returned from the server
         * @param errorMessage Message describing the failure
         */
        void onCancelFailed(int code, String errorMessage);

        /**
         * Called when a general error occurs during API interaction.
         *
         * @param errorMessage Description of the error occurred
         */
        void onError(String errorMessage);

}

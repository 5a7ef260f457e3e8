/*
 * Gives UploadTravelFormFragment its TravelFormsPresenter, taking one from the provider each time
 * a fragment is injected.
 */
package in.dorravel.suprabhat.ui.TravelForms;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UploadTravelFormFragment_MembersInjector implements MembersInjector<UploadTravelFormFragment> {
  private final Provider<TravelFormsPresenter> mPresenterProvider;

  public UploadTravelFormFragment_MembersInjector(
      Provider<TravelFormsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadTravelFormFragment> create(
      Provider<TravelFormsPresenter> mPresenterProvider) {
    return new UploadTravelFormFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadTravelFormFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.TravelForms.UploadTravelFormFragment.mPresenter")
  public static void injectMPresenter(UploadTravelFormFragment instance,
      TravelFormsPresenter mPresenter) {
    // Sets the fragment's package-visible presenter field directly.
    instance.travelFormsPresenter = mPresenter;
  }
}

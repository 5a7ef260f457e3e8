/*
 * Supplies an AssestsFragment with its presenter. Dagger calls injectMembers, which takes one
 * AssestsPresenter from the provider and passes it to injectMPresenter.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AssestsFragment_MembersInjector
    implements MembersInjector<AssestsFragment> {
  private final Provider<AssestsPresenter> mPresenterProvider;

  public AssestsFragment_MembersInjector(Provider<AssestsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssestsFragment> create(
      Provider<AssestsPresenter> mPresenterProvider) {
    return new AssestsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssestsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.StockCapture.AssestsFragment.mPresenter")
  public static void injectMPresenter(AssestsFragment instance, AssestsPresenter mPresenter) {
    // Writes straight into the fragment's presenter field, replacing whatever it held before.
    instance.presenter = mPresenter;
  }
}

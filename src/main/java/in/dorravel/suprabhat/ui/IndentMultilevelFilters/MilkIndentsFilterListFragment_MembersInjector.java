/*
 * Supplies MilkIndentsFilterListFragment with its presenter: injectMembers asks the provider for
 * an IndentFiltersViewPresenter on each call and stores the result in the fragment's presenter
 * field.
 */
package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MilkIndentsFilterListFragment_MembersInjector implements MembersInjector<MilkIndentsFilterListFragment> {
  private final Provider<IndentFiltersViewPresenter> mPresenterProvider;

  public MilkIndentsFilterListFragment_MembersInjector(
      Provider<IndentFiltersViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MilkIndentsFilterListFragment> create(
      Provider<IndentFiltersViewPresenter> mPresenterProvider) {
    return new MilkIndentsFilterListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MilkIndentsFilterListFragment instance) {
    // One provider lookup per injection; whether it returns a shared instance depends on how the
    // provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.IndentMultilevelFilters.MilkIndentsFilterListFragment.mPresenter")
  public static void injectMPresenter(MilkIndentsFilterListFragment instance,
      IndentFiltersViewPresenter mPresenter) {
    // The value is stored in the fragment's field named presenter.
    instance.presenter = mPresenter;
  }
}

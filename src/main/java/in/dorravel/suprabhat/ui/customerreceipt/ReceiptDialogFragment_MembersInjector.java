/*
 * Fills a ReceiptDialogFragment's mPresenter and mDataManager fields from two javax.inject
 * Providers. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. Each injectMembers call asks every provider for a value, presenter first and
 * then data manager.
 */
package in.dorravel.suprabhat.ui.customerreceipt;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class ReceiptDialogFragment_MembersInjector implements MembersInjector<ReceiptDialogFragment> {
  private final Provider<ReceiptFragmentPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ReceiptDialogFragment_MembersInjector(Provider<ReceiptFragmentPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ReceiptDialogFragment> create(Provider<ReceiptFragmentPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new ReceiptDialogFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ReceiptDialogFragment instance) {
    // Whether get returns a new or a shared instance depends on each provider's scope, not on this
    // class.
    ReceiptDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    ReceiptDialogFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must be non-private in ReceiptDialogFragment; the
   * static form lets a caller set this one field alone.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerreceipt.ReceiptDialogFragment.mPresenter")
  public static void injectMPresenter(ReceiptDialogFragment instance, ReceiptFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerreceipt.ReceiptDialogFragment.mDataManager")
  public static void injectMDataManager(ReceiptDialogFragment instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}

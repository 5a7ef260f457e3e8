/*
 * A Dagger members injector for PrerequisitesCheck. It holds a preferences-helper provider and a
 * presenter provider, and injectMembers writes one value from each into the activity.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class PrerequisitesCheck_MembersInjector implements MembersInjector<PrerequisitesCheck> {
    private final Provider<PreferencesHelper> mPreferencesHelperProvider;

    private final Provider<PrerequisitesPresenter> mPresenterProvider;

    public PrerequisitesCheck_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<PrerequisitesPresenter> mPresenterProvider) {
        this.mPreferencesHelperProvider = mPreferencesHelperProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PrerequisitesCheck> create(Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<PrerequisitesPresenter> mPresenterProvider) {
        return new PrerequisitesCheck_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(PrerequisitesCheck instance) {
        // The BaseActivity field is filled through the base injector, then the screen's own
        // presenter.
        BaseActivity_MembersInjector.injectMPreferencesHelper(instance, this.mPreferencesHelperProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    @InjectedFieldSignature("in.dorravel.suprabhat.ui.QuickCart.PrerequisitesCheck.mPresenter")
    public static void injectMPresenter(PrerequisitesCheck instance, PrerequisitesPresenter presenter) {
        instance.presenter = presenter;
    }
}

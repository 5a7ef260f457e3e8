/*
 * Fills the injected fields of IndentFiltersViewActivity from three providers: the
 * PreferencesHelper field declared in the base activity, the presenter, and a second
 * PreferencesHelper field named preferencesHelper2. injectMembers takes a value from each provider
 * on every call and writes them in that order, base class first. It writes them through static
 * setters that other code can also call with values it already holds.
 */
package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class IndentFiltersViewActivity_MembersInjector implements MembersInjector<IndentFiltersViewActivity> {
    /**
     * Feeds the inherited preferences field, which is written through BaseActivity_MembersInjector
     * rather than by a setter in this class.
     */
    private final Provider<PreferencesHelper> basePreferencesHelperProvider;
    private final Provider<IndentFiltersViewPresenter> presenterProvider;
    /**
     * Kept apart from the base provider so the subclass's own preferences field is filled by its
     * own binding.
     */
    private final Provider<PreferencesHelper> preferencesHelper2Provider;

    public IndentFiltersViewActivity_MembersInjector(Provider<PreferencesHelper> basePreferencesHelperProvider, Provider<IndentFiltersViewPresenter> presenterProvider, Provider<PreferencesHelper> preferencesHelper2Provider) {
        this.basePreferencesHelperProvider = basePreferencesHelperProvider;
        this.presenterProvider = presenterProvider;
        this.preferencesHelper2Provider = preferencesHelper2Provider;
    }

    @Override
    public void injectMembers(IndentFiltersViewActivity instance) {
        // The inherited field is set first, so the subclass fields are written after it.
        BaseActivity_MembersInjector.injectMPreferencesHelper(instance, basePreferencesHelperProvider.get());
        injectMPresenter(instance, presenterProvider.get());
        injectMPreferencesHelper(instance, preferencesHelper2Provider.get());
    }

    public static MembersInjector<IndentFiltersViewActivity> create(Provider<PreferencesHelper> basePreferencesHelperProvider, Provider<IndentFiltersViewPresenter> presenterProvider, Provider<PreferencesHelper> preferencesHelper2Provider) {
        return new IndentFiltersViewActivity_MembersInjector(basePreferencesHelperProvider, presenterProvider, preferencesHelper2Provider);
    }

    @InjectedFieldSignature("in.dorravel.suprabhat.ui.IndentMultilevelFilters.IndentFiltersViewActivity.mPresenter")
    public static void injectMPresenter(IndentFiltersViewActivity instance, IndentFiltersViewPresenter presenter) {
        // Assigns the activity's presenter field directly, so that field must be visible from this
        // package.
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("in.dorravel.suprabhat.ui.IndentMultilevelFilters.IndentFiltersViewActivity.mPreferencesHelper")
    public static void injectMPreferencesHelper(IndentFiltersViewActivity instance, PreferencesHelper mPreferencesHelper) {
        // Writes preferencesHelper2 only; the inherited preferences field is left to the base
        // injector.
        instance.preferencesHelper2 = mPreferencesHelper;
    }
}

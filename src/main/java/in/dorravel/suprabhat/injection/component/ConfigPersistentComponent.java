/*
 * Middle Dagger scope that depends on ApplicationComponent and creates the activity, service,
 * fragment and worker subcomponents, each from its own module. Objects scoped @ConfigPersistent
 * live as long as one instance of this component.
 */
package in.dorravel.suprabhat.injection.component;

import dagger.Component;

import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.injection.module.ActivityModule;
import in.dorravel.suprabhat.injection.module.FragmentModule;
import in.dorravel.suprabhat.injection.module.ServiceModule;
import in.dorravel.suprabhat.injection.module.WorkerModule;

/**
 * A dagger component that the lifetime is activity or fragments.
 */
@ConfigPersistent
@Component(dependencies = ApplicationComponent.class)
public interface ConfigPersistentComponent {

    ActivityComponent activityComponent(ActivityModule activityModule);

    ServiceComponent serviceComponent(ServiceModule serviceModule);

    FragmentComponent fragmentComponent(FragmentModule fragmentModule);

    WorkerComponent workerComponent(WorkerModule workerModule);

}

package in.dorravel.suprabhat.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A dagger scope for activity components
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}

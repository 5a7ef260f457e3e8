package in.dorravel.suprabhat.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A dagger scoped for fragment components
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}

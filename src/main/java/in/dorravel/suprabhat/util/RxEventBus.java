package in.dorravel.suprabhat.util;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The application-wide event bus that ApplicationComponent.eventBus() provides. Nothing in the
 * app posts to it or subscribes to it yet, so it holds only its injectable constructor.
 */
@Singleton
public class RxEventBus {

    @Inject
    public RxEventBus() {
    }
}

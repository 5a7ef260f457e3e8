package in.dorravel.suprabhat.ui.payments.dummy;

import java.util.HashMap;
import java.util.Map;

/**
 * Placeholder content of the master/detail template that PaymentDetailFragment shows: items by
 * id, each with a short content line and a details text.
 */
public class DummyContent {

    /**
     * The items, by id.
     */
    public static final Map<String, DummyItem> ITEM_MAP = new HashMap<String, DummyItem>();

    /**
     * One item of placeholder content.
     */
    public static class DummyItem {
        public final String id;
        public final String content;
        public final String details;

        public DummyItem(String id, String content, String details) {
            this.id = id;
            this.content = content;
            this.details = details;
        }

        @Override
        public String toString() {
            return content;
        }
    }
}

package app.database;

import java.lang.reflect.Field;

/**
 * Robolectric gives each test a fresh application and files, but the database singletons are static:
 * forget them before a test so that it opens its own database.
 */
public final class TestDatabases {
    private TestDatabases() {
    }

    public static void reset() {
        try {
            for (Class<?> type : new Class<?>[]{AppSessionManager.class, EntityRepository.class,
                    CategorySelectionRepository.class}) {
                Field instance = type.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

package net.calmelor.android.component.personalization_api;

public final class R {
    private R() {
    }

    public static final class string {
        public static int no_services_available = 2132018955;

        private string() {
        }
    }
}

package com.google.android.gms.maps;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static int ambientEnabled = 2130968642;
        public static int backgroundColor = 2130968673;
        public static int cameraBearing = 2130968775;
        public static int mapColorScheme = 2130970624;
        public static int cameraMaxZoomPreference = 2130968776;
        public static int cameraMinZoomPreference = 2130968777;
        public static int cameraTargetLat = 2130968778;
        public static int cameraTargetLng = 2130968779;
        public static int cameraTilt = 2130968780;
        public static int cameraZoom = 2130968781;
        public static int latLngBoundsNorthEastLatitude = 2130969354;
        public static int latLngBoundsNorthEastLongitude = 2130969355;
        public static int latLngBoundsSouthWestLatitude = 2130969356;
        public static int latLngBoundsSouthWestLongitude = 2130969357;
        public static int liteMode = 2130969465;
        public static int mapId = 2130969492;
        public static int mapType = 2130969493;

        public static int uiCompass = 2130970224;
        public static int uiMapToolbar = 2130970225;
        public static int uiRotateGestures = 2130970226;
        public static int uiScrollGestures = 2130970227;
        public static int uiScrollGesturesDuringRotateOrZoom = 2130970228;
        public static int uiTiltGestures = 2130970229;
        public static int uiZoomControls = 2130970230;
        public static int uiZoomGestures = 2130970231;
        public static int useViewLifecycle = 2130970240;
        public static int zOrderOnTop = 2130970302;
    }

    public static final class id {

        private id() {
        }

        public static int hybrid = 2131363147;
        public static int none = 2131363694;
        public static int normal = 2131363697;
        public static int satellite = 2131364207;
        public static int terrain = 2131364702;
    }

    public static final class styleable {

        private styleable() {
        }

        public static int[] MapAttrs = new int[]{
                2130968642,
                2130968673,
                2130968775,
                2130968776,
                2130968777,
                2130968778,
                2130968779,
                2130968780,
                2130968781,
                2130969354,
                2130969355,
                2130969356,
                2130969357,
                2130969465,
                2130969492,
                2130969493,
                2130970224,
                2130970225,
                2130970226,
                2130970227,
                2130970228,
                2130970229,
                2130970230,
                2130970231,
                2130970240,
                2130970302,
                2130970624
        };
        public static int MapAttrs_ambientEnabled = 0;
        public static int MapAttrs_backgroundColor = 1;
        public static int MapAttrs_cameraBearing = 2;
        public static int MapAttrs_cameraMaxZoomPreference = 3;
        public static int MapAttrs_cameraMinZoomPreference = 4;
        public static int MapAttrs_cameraTargetLat = 5;
        public static int MapAttrs_cameraTargetLng = 6;
        public static int MapAttrs_cameraTilt = 7;
        public static int MapAttrs_cameraZoom = 8;
        public static int MapAttrs_latLngBoundsNorthEastLatitude = 9;
        public static int MapAttrs_latLngBoundsNorthEastLongitude = 10;
        public static int MapAttrs_latLngBoundsSouthWestLatitude = 11;
        public static int MapAttrs_latLngBoundsSouthWestLongitude = 12;
        public static int MapAttrs_liteMode = 13;
        public static int MapAttrs_mapId = 14;
        public static int MapAttrs_mapType = 15;
        public static int MapAttrs_uiCompass = 16;
        public static int MapAttrs_uiMapToolbar = 17;
        public static int MapAttrs_uiRotateGestures = 18;
        public static int MapAttrs_uiScrollGestures = 19;
        public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
        public static int MapAttrs_uiTiltGestures = 21;
        public static int MapAttrs_uiZoomControls = 22;
        public static int MapAttrs_uiZoomGestures = 23;
        public static int MapAttrs_useViewLifecycle = 24;
        public static int MapAttrs_zOrderOnTop = 25;
        public static int MapAttrs_mapColorScheme = 26;
    }
}

/*
 * Screen constants for the face ID flow, implementing Screen with PascalCase values.
 */
package net.calmelor.feature.face_id_impl.analytics

import net.calmelor.analytics.interfaces.Screen

/**
 * Constant names match AnalyticsEvents one for one, so a step can be referenced by the same name
 * in both enums. Each value is the PascalCase form of the event's snake_case key; changing a
 * constant here does not change its AnalyticsEvents twin.
 */
enum class ScreenEvent(override val value: String) : Screen {
    YARD_FACE_CLICK("YardFaceClick"),
    YARD_FACE_USERS_VIEW("YardFaceUsersView"),
    YARD_FACE_ADD_VIEW("YardFaceAddView"),
    YARD_FACE_TERMS_OF_USE("YardFaceTermsOfUse"),
    YARD_FACE_START_CLICK("YardFaceStartClick"),
    YARD_FACE_CAMERA_SCREEN("YardFaceCameraScreen"),
    YARD_FACE_MAKE_PHOTO("YardFaceMakePhoto"),
    YARD_FACE_PHOTO_PREV("YardFacePhotoPrev"),
    YARD_FACE_PHOTO_CLOSE("YardFacePhotoClose"),
    YARD_FACE_PHOTO_REMAKE("YardFacePhotoRemake"),
    YARD_FACE_PHOTO_AGREE("YardFacePhotoAgree"),
    YARD_FACE_NAME_ADD("YardFaceNameAdd"),
    YARD_FACE_SUCCESS("YardFaceSuccess"),
    YARD_FACE_FAIL_PHOTO("YardFaceFailPhoto"),
    YARD_FACE_FAIL_NAME("YardFaceFailName"),
    YARD_FACE_FAIL_DATA("YardFaceFailData"),
    YARD_FACE_NEW_ADD("YardFaceNewAdd"),
    YARD_FACE_CHANGE("YardFaceChange"),
    YARD_FACE_CHANGE_DONE("YardFaceChangeDone"),
    YARD_FACE_REMOVE("YardFaceRemove"),
    YARD_FACE_SWITCH_ON("YardFaceSwitchOn"),
    YARD_FACE_SWITCH_OFF("YardFaceSwitchOff"),
}

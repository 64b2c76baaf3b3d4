/*
 * id defaults to 0 outside the constructor, so equals and copy ignore it.
 */
package net.calmelor.component.personalization_api.data

data class PersonalizationStatus(
		val hasAccess: Boolean,
		val requestSent: Boolean?
) {
	var id: Int = PRIMARY_KEY_ID

	private companion object {
		private const val PRIMARY_KEY_ID = 0
	}
}

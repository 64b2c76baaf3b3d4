package net.calmelor.skyplayer

/**
 * 이벤트 리스너입니다.
 */
interface ButtonShareVideoListener {
	/**
	 * 공유 버튼 이벤트 리스너입니다.
	 */
	fun onClick(selectedTime: Long)
}

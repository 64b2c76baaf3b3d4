package net.calmelor.component.address_api.data.models

import com.google.gson.annotations.SerializedName

import net.calmelor.component.address_api.data.address.FlatType

data class AddressFlat (
        @SerializedName("ID") val id: String?,
        @SerializedName("NAME") var name: String?
) {

    private companion object {
        private const val KEYWORD_1 = "собственный"
        private const val KEYWORD_2 = "дом"
    }

    /**
     * True when name contains either keyword, ignoring case; a null name counts as a flat.
     */
    fun isPrivateSector():Boolean{
        return name?.contains(KEYWORD_1, ignoreCase = true) == true || name?.contains(KEYWORD_2, ignoreCase = true) == true
    }

    fun getFlatType():FlatType{
        return if(isPrivateSector()){
            FlatType.PRIVATE_SECTOR
        }else{
            FlatType.FLAT
        }
    }

    /**
     * divide string "213 Б" into two strings and compare the first one with the first part of passed q
     * return true if first part of q == first part of name
     */
    private fun isExist(q: String): Boolean {
        // A null name never matches, since q's first token is never null.
        return name?.split(" ")?.get(0) == q.split(" ")[0]
    }

    /**
     * return true if q is not contain letter, but name contains
     */
    fun isExistWithoutLetter(q: String): Boolean {
        // For example, q "213" and name "213 Б" give true.
        return isExist(q) && isTwoParts(name) && !isTwoParts(q)
    }

    /**
     * return true if q is contain letter, like this 213 Б
     */
    fun isExistWithLetter(q: String): Boolean {
        // The name needs three parts: q "213 Б" matches name "213 Б x", not "213 Б".
        return isTwoParts(q) && isExist(q) && isLetterExist(q.split(" ")[1])
    }

    /**
     * Parts come from splitting on single spaces, so "213  Б" has three parts.
     */
    private fun isTwoParts(q: String?): Boolean {
        if (q?.split(" ")?.size == 2) return true
        return false
    }

    private fun isThreeParts(q: String?): Boolean {
        if (q?.split(" ")?.size == 3) return true
        return false
    }

    private fun isLetterExist(q: String): Boolean {
        // Three parts are checked first, so get(1) always has an element.
        return (isThreeParts(name) && name?.split(" ")?.get(1).equals(q, true))
    }
}

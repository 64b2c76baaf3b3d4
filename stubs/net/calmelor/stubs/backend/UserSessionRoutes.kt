package net.calmelor.stubs.backend

/**
 * Endpoints the user session reads for the signed-in user
 * (net.calmelor.library.user_session_network_impl UserSessionApiService), and the token revoke of
 * logout. Each answers 401 without a known Bearer token, and 404 where the user has no such data.
 */
object UserSessionRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        server.route("GET", "/user/user") { request -> request.authed { Reply.json(userJson(it)) } }
        server.route("GET", "/user/address") { request ->
            request.authed { user ->
                val address = user.address ?: return@authed Reply.error(404, "Адрес не найден")
                val expand = request.requireQuery("expand").split(',').map { it.trim() }
                Reply.json(addressJson(address, expand))
            }
        }
        server.route("GET", "/personalization/profile/current") { request ->
            request.authed { user ->
                val profile = user.profile ?: return@authed Reply.error(404, "Профиль не найден")
                Reply.json(
                    mapOf(
                        "ID" to user.id, "FIRST_NAME" to profile.firstName, "SEC_NAME" to profile.secondName,
                        "LAST_NAME" to profile.lastName, "NICK_NAME" to profile.nickname, "AVATAR" to null,
                    )
                )
            }
        }
        server.route("GET", "/parental-control/state") { request ->
            request.authed { user ->
                val control = user.parentalControl
                Reply.json(
                    mapOf(
                        "state" to control.enabled, "disabled" to (control.disabledReason != null),
                        "disabledReason" to control.disabledReason, "pin" to control.pin,
                    )
                )
            }
        }
        server.route("GET", "/mobile/config/get-firebase-config") { request ->
            request.authed { Reply.json(mapOf("groups" to it.groups, "lawStatus" to it.lawStatus)) }
        }
        // Logout: the token stops working (LogoutApiService.revokeToken).
        server.route("POST", "/token/revoke") { request ->
            request.authed { _ ->
                server.state.signOut(request.form()["token"] ?: throw BadRequest("token is required"))
                Reply.empty(200)
            }
        }
        server.route("GET", "/video-control/services") { request ->
            request.authed { user ->
                // Cameras with an archive tariff (TariffsRoutes) are the user's cameras when there are any.
                val archive = TariffsRoutes.archiveServices(server.state, user)
                Reply.json(archive.ifEmpty { List(user.homeCameras) { mapOf("id" to it + 1) } })
            }
        }
    }

    private fun userJson(user: UserRecord) = mapOf(
        "USER_ID" to user.id.toString(),
        "ACCOUNT_NUM" to user.accountNum,
        "FULL_NAME" to user.fullName,
        "shortFio" to user.shortFio,
        "LOGIN" to user.phone,
        "roleId" to user.roleId.toString(),
        "isAbonent" to (user.abonentType ?: if (user.accountNum.isEmpty()) "0" else "1"),
        "profileId" to user.profile?.let { user.id },
        "profileName" to user.profile?.nickname,
        "ACTIVATE_DATE" to "",
        "DEPENDENCY" to "0",
    )

    /** The ids always; the other fields only when expand names them. */
    private fun addressJson(address: AddressRecord, expand: List<String>): Map<String, Any?> = buildMap {
        put("FLAT_ID", address.flatId.toString())
        put("BUILDING_ID", address.buildingId.toString())
        put("STREET_ID", address.streetId.toString())
        put("CITY_ID", address.cityId.toString())
        put("isVillageHouse", address.isVillageHouse)
        val fields = mapOf(
            "isFakeAddress" to address.isFakeAddress,
            "buildingString" to "${address.cityName}, ${address.street}, ${address.house}",
            "flatString" to "${address.street}, ${address.house}, кв. ${address.flatNum}",
            "aliasName" to address.alias,
            "flat" to mapOf(
                "flatNum" to address.flatNum, "podjezd" to address.entrance, "cityName" to address.cityName,
                "regionId" to address.regionId, "regionName" to address.regionName,
            ),
            "geo" to mapOf("latitude" to address.latitude, "longitude" to address.longitude),
        )
        fields.filterKeys { it in expand }.forEach { (k, v) -> put(k, v) }
    }
}

/*
 * Declares the Retrofit HTTP calls for the account backend: a form-encoded login, reads of user,
 * service status, address and balance, and the listing, search, lookup and opening of door relays.
 * Each method returns a Call that the caller executes or enqueues; NotificationReceiver uses
 * openPorch.
 */
package com.calmelor.lk;

import com.calmelor.lk.model.AuthSession;
import com.calmelor.lk.model.Balance;
import com.calmelor.lk.model.Door;
import com.calmelor.lk.model.DoorOpen;
import com.calmelor.lk.model.ServiceStatus;
import com.calmelor.lk.model.User;
import com.calmelor.lk.model.UserAddress;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IsApiService {

	/**
	 * Credentials go as form fields, not JSON. This path has no leading slash, so Retrofit
	 * resolves it against the base URL's path, while the others resolve from the host root.
	 */
	@FormUrlEncoded
	@POST("auth/mobile")
	Call<AuthSession> authUser(@Field("username") String username, @Field("password") String password);

	@GET("/user/user")
	Call<User> getUser();

	@GET("/user/service/status")
	Call<ServiceStatus> getServiceStatus();

	@GET("/user/address?expand=flatString")
	Call<UserAddress> getUserAddress();

	@GET("/user/balance")
	Call<Balance> getBalance();

	@GET("/domofon/relays")
	Call<List<Door>> getPorches();

	/**
	 * Same endpoint as getPorches, narrowed by an address filter query parameter.
	 */
	@GET("/domofon/relays")
	Call<List<Door>> searchPorches(@Query("filter[address]") String address);

	/**
	 * The id is inserted into the path, so "12" requests /domofon/relays/12/open.
	 */
	@POST("/domofon/relays/{porchId}/open")
	Call<DoorOpen> openPorch(@Path("porchId") String porchId);

	@GET("/domofon/relays/{porchId}")
	Call<Door> getPorch(@Path("porchId") String porchId);
}

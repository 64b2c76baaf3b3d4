/*
 * Provides balance data for the balance feature. It caches a successfully fetched balance in local
 * storage and reads it back, loads monthly history, and returns promised-pay and recommended-pay
 * results mapped into Success, Failure or NoInternet. History loading makes two API calls for one
 * month: the month's entries, then the loyalty bonus, which is appended as a charge entry. The
 * combined list is then colored and split into pay and charge groups. getStatusBalance picks a
 * localized status message from the promised-pay state, the recommended sum and the balance.
 */
package net.calmelor.feature.balance_impl.data.repository.impl

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.android.feature.balance_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.balance_api.data.Balance
import net.calmelor.feature.balance_api.data.RecommendedPay
import net.calmelor.feature.balance_impl.api.BalanceApiService
import net.calmelor.feature.balance_impl.data.BalanceHistory
import net.calmelor.feature.balance_impl.data.BalanceHistoryGroup
import net.calmelor.feature.balance_impl.data.repository.interfaces.BalanceNewRepository
import net.calmelor.feature.balance_impl.di.BalanceFeature
import net.calmelor.feature.pay_api.data.PromisedPayInfo
import net.calmelor.feature.pay_api.utils.roundPaySum
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.Result.Failure
import net.calmelor.library.core_common.models.Result.NoInternet
import net.calmelor.library.core_common.models.Result.Success
import timber.log.Timber
import net.calmelor.android.library.core_common_ui.R as CoreUiR

@BalanceFeature
class BalanceNewRepositoryImpl @Inject constructor(
  private val resourceProvider: ResourceProvider.Extension,
  private val apiService: BalanceApiService,
  private val balanceLocalStorage: BalanceLocalStorage,
  private val resultMapper: ResultMapper
) : BalanceNewRepository {
  companion object {
    /**
     * Compared against promisedPayState in getStatusBalance to detect a promised payment that is
     * already active.
     */
    private const val ALREADY = "ALREADY"
  }

  override suspend fun fetchBalance(): Result<Balance> {
    val result = resultMapper.map(apiService.getBalance())

    // The cache is only overwritten by a non-null Success value, so failures keep the last saved
    // balance.
    if (result is Success) {
      result.value?.let {
        balanceLocalStorage.save(it)
      }
    }

    return result
  }

  override suspend fun getBalance(): Result<Balance> {
    val balance = balanceLocalStorage.read()
    // An empty currentBalance is treated as no cached balance, and a bare Failure is returned.
    if (balance.currentBalance.isNotEmpty()) {
      return Success(balance)
    }

    return Failure()
  }

  override suspend fun getBalanceHistory(date: Calendar): List<BalanceHistoryGroup>? = withContext(Dispatchers.IO) {
    val sdf = SimpleDateFormat("yyyy-MM-", Locale.getDefault())
    // getActualMinimum returns the Int 1, so the request date is "yyyy-MM-1" with an unpadded day.
    val first = sdf.format(date.time) + date.getActualMinimum(Calendar.DAY_OF_MONTH)

    return@withContext when (val result = resultMapper.map(apiService.getBalanceHistory(first))) {
      is Success -> {
        // A mutable copy lets the bonus entry be appended; a null value flows through, and
        // grouping then returns null.
        val balanceHistoryWithBonus: MutableList<BalanceHistory>? = result.value?.toMutableList()

        balanceHistoryAppendBonus(balanceHistoryWithBonus, date)

        getBalanceHistoryPerGroup(balanceHistoryWithBonus)
      }
      is Failure -> null
      is NoInternet -> null
    }
  }

  // Adds the timely payment bonus of the given month as a charge entry
  private suspend fun balanceHistoryAppendBonus(balanceHistoryWithBonus: MutableList<BalanceHistory>? = null, date: Calendar) {
    // A null or empty history skips the bonus request, so an empty month yields an empty group
    // list rather than a lone bonus entry.
    if (balanceHistoryWithBonus.isNullOrEmpty()) return
    // Calendar.MONTH is zero-based, so index 0 is sent as "1".
    val month = (date.get(Calendar.MONTH) + 1).toString()
    val year = date.get(Calendar.YEAR).toString()

    // Changes the caller's Calendar itself, so the bonus entry is stamped with the first day of
    // the month, keeping the input's time of day.
    date.set(Calendar.DAY_OF_MONTH, 1)
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.getDefault())
    val formatDate = dateFormat.format(date.time)

    // On Failure the error is only logged, and on NoInternet nothing happens; either way the
    // history is returned without a bonus entry.
    when (val result = resultMapper.map(apiService.getBalanceDate(year, month))) {
      is Success -> {
        // The charge label is history_charge, so grouping colors this entry green and files it
        // under charges.
        balanceHistoryWithBonus.add(
          BalanceHistory(
            formatDate,
            null,
            resourceProvider.string(R.string.timely_payment_bonus),
            roundPaySum(result.value?.loyaltyMoney),
            null,
            null,
            null,
            null,
            resourceProvider.string(R.string.history_charge),
            null
          )
        )
      }
      is Failure -> Timber.w("Error loading getBalanceDate", result.errorMessage)
      is NoInternet -> Unit
    }

  }

  override suspend fun getStatusBalance(promisedPayState: String?, recommendedPay: Int, currentBalance: Double): String {
    // Checks run in order: an ALREADY state wins, then a non-negative balance with nothing to pay.
    // For example, recommendedPay 0 with balance -5 falls through to need_pay with 0.
    when {
      promisedPayState == ALREADY -> return resourceProvider.string(R.string.promised_pay_message_already)
      currentBalance >= 0 && recommendedPay <= 0 -> return resourceProvider.string(R.string.balance_pay_already)
      recommendedPay > 0 -> return resourceProvider.string(R.string.promised_need_pay, recommendedPay)
      else -> return resourceProvider.string(R.string.need_pay, recommendedPay)
    }
  }

  override suspend fun getPromisedPay(): Result<PromisedPayInfo> = withContext(Dispatchers.IO) {
    resultMapper.map(apiService.getPromisedPay())
  }

  override suspend fun getRecommendedPay(): Result<RecommendedPay> = withContext(Dispatchers.IO) {
    when (val result = resultMapper.map(apiService.getRecommendedPay())) {
      is Success -> {
        // translateMonth fills monthName on the same object, so its return value is not needed.
        result.value?.let(::translateMonth)
        return@withContext result
      }
      is Failure -> result
      is NoInternet -> Result.NoInternet
    }
  }

  private fun translateMonth(recommendedPay: RecommendedPay?): RecommendedPay? {
    val recommendedPayMonth = recommendedPay ?: return null
    val calendar = Calendar.getInstance()
    // The day is set to 1 before the month so that a current day such as the 31st cannot roll over
    // into the next month; the year stays the current one.
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    // Takes the last two characters as the month number, e.g. "07" becomes 7, which is Calendar
    // index 6.
    calendar.set(Calendar.MONTH, recommendedPay.month.takeLast(2).toInt() - 1)

    val sdf = java.text.SimpleDateFormat("LLLL", Locale.getDefault())
    val monthName = sdf.format(calendar.time)
    recommendedPayMonth.monthName = monthName
    return recommendedPay
  }

  private fun getBalanceHistoryPerGroup(history: List<BalanceHistory>?): List<BalanceHistoryGroup>? {
    if (history == null) return null
    val historyBalanceArray = ArrayList<BalanceHistoryGroup>()
    val pay = ArrayList<BalanceHistory>()
    val charges = ArrayList<BalanceHistory>()

    // Entries are matched by comparing their charge text to localized strings. Pay entries turn
    // red and are grouped as pay; charge entries turn green; any other label gets no color but
    // still goes into charges.
    history.forEach { bh ->
      bh.sumColor = when (bh.charge) {
        resourceProvider.string(R.string.history_charge) -> resourceProvider.color(CoreUiR.color.green_add_1)
        resourceProvider.string(R.string.history_pay) -> resourceProvider.color(CoreUiR.color.red_shade_1)
        else -> null
      }

      if (bh.charge == resourceProvider.string(R.string.history_pay))
        pay.add(bh)
      else charges.add(bh)
    }

    // The pay group always comes first, and empty groups are left out.
    if (pay.isNotEmpty())
      historyBalanceArray.add(BalanceHistoryGroup(resourceProvider.string(R.string.history_pay_title), pay))

    if (charges.isNotEmpty())
      historyBalanceArray.add(BalanceHistoryGroup(resourceProvider.string(R.string.history_charge_title), charges))

    return historyBalanceArray
  }
}

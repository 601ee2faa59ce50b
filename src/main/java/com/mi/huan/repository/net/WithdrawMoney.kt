/*
 * Posts a withdrawal of the given amount and returns the preprocessed server reply.
 */
package com.mi.huan.repository.net

/**
 * 提现
 */
suspend fun withdrawMoney(money: String): Any {
    // Sends withdraw's default FokeMode, since only the amount is passed.
    return Repository.preProcessRawData(Repository.api.withdraw(money))
}

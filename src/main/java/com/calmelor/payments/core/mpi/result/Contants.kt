/*
 * Action string and extra key shared by the result broadcaster and receiver.
 */
package com.calmelor.payments.core.mpi.result

const val ACTION_MPI_RESULT = "ACTION_MPI_RESULT"
const val MPI_RESULT_KEY = "MPI_RESULT_KEY"

/*
 * Pairs each continuation-passing abstract query with a suspend wrapper that calls it through
 * awaitDao, so repositories never handle continuations. insert reaches insertProductEntry, whose
 * body is insertProductEntryInTransaction.
 */
package app.database.dao

import app.db.model.HeartbeatData
import app.db.model.HeartbeatProduct
import app.db.model.Heartbeats
import c0.p
import c0.u.d

/**
 * Room DAO for the offline heartbeats (HeartbeatProduct with its HeartbeatData rows). The
 * implementation is [HeartbeatDaoImpl]; the suspend members below are the form the playback
 * tracking repository calls.
 */
abstract class ContentDao {
    /**
     * These abstract members take the caller's continuation as their last argument and are reached
     * through awaitDao, which supplies it.
     */
    abstract fun insertProductEntry(entity: Heartbeats, continuation: d<in p>): Any?

    abstract fun getProducts(continuation: d<in List<Heartbeats>>): Any?

    abstract fun insertDataEntries(data: List<HeartbeatData>, continuation: d<in p>): Any?

    abstract fun insertProduct(product: HeartbeatProduct, continuation: d<in p>): Any?

    abstract fun deleteProducts(products: List<HeartbeatProduct>, continuation: d<in p>): Any?

    abstract fun updateProducts(products: List<HeartbeatProduct>, continuation: d<in p>): Any?

    suspend fun insert(entity: Heartbeats) {
        awaitDao<p> { insertProductEntry(entity, it) }
    }

    suspend fun getAll(): List<Heartbeats> = awaitDao { getProducts(it) }

    suspend fun delete(products: List<HeartbeatProduct>) {
        awaitDao<p> { deleteProducts(products, it) }
    }

    suspend fun update(products: List<HeartbeatProduct>) {
        awaitDao<p> { updateProducts(products, it) }
    }

    companion object {
        /** Transaction body of [insertProductEntry]: the product (kept if already stored) and its new samples. */
        @JvmStatic
        suspend fun insertProductEntryInTransaction(dao: ContentDao, entity: Heartbeats) {
            // The two writes run in order: the samples are inserted only after the product insert
            // has resumed.
            awaitDao<p> { dao.insertProduct(entity.product, it) }
            awaitDao<p> { dao.insertDataEntries(entity.heartbeatData, it) }
        }
    }
}

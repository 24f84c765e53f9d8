package app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.data.entity.RecordEntity
import kotlinx.coroutines.flow.Flow

/**
 * 历史记录表的数据访问
 */
@Dao
interface RecordDao {

    // 新增
    @Insert
    fun insert(recordItem: RecordEntity)

    // 删除
    @Delete
    fun delete(recordItem: List<RecordEntity>)

    // 查询，Room 直接返回 Flow，数据变化时自动更新
    @Query("SELECT * FROM record_entity ORDER BY time DESC")
    fun observeAll(): Flow<List<RecordEntity>>

    // 普通查询
    @Query("SELECT * FROM record_entity ORDER BY time DESC")
    fun getAll(): List<RecordEntity>

}

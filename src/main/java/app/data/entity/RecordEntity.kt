package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 历史记录表映射
 */
@Entity(tableName = "record_entity")
class RecordEntity(
    @JvmField var time: Long, // 时间戳
    @JvmField var url: String?, @JvmField var title: String? // 历史记录 url 和标题
) {

    /**
     * 自增主键
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @JvmField
    var recordId = 0

    /**
     * 是否被选中
     */
    @ColumnInfo(name = "select")
    @JvmField
    var selected = false
}

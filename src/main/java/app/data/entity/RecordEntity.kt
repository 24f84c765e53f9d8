package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 历史记录表映射
 */
@Entity(tableName = "record_entity")
class RecordEntity(
    var time: Long, // 时间戳
    var url: String?, var title: String? // 历史记录 url 和标题
) {

    /**
     * 自增主键
     */
    @PrimaryKey(autoGenerate = true)
    var recordId = 0

    /**
     * 是否被选中
     */
    var selected = false
}

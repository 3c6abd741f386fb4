package app.download.state

import java.util.Date

sealed class DownloadSchedule {

    class Scheduled(@JvmField val date: Date) : DownloadSchedule()

    class Pending : DownloadSchedule()

    class Paused : DownloadSchedule()

}

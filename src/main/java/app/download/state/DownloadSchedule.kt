package app.download.state

import java.util.Date

sealed class DownloadSchedule {

    class Scheduled(val date: Date) : DownloadSchedule()

    class Pending : DownloadSchedule()

    class Paused : DownloadSchedule()

}

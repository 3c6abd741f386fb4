/*
 * Loads a show's episodes for an optional season and stores them, with sorting, as the selected
 * season state. The selectable season list is rebuilt only when the season ids change.
 */
package app.detail.show

import app.detail.ShowDetail
import net.zenvatra.novaplus.detail.screens.show.model.SelectableSeason

class ShowFetchDetail(
    private val viewModel: ShowDetailViewModel,
    private val seasonId: String?
) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.k(true)

        val showWrapperDetail = viewModel.showDetailRepository.fetchEpisode(viewModel.initialContent.id, seasonId)
        // Reached only after a successful fetch; if fetchEpisode throws, loadAttempts keeps its
        // value.
        viewModel.loadAttempts = 0

        val targetSeason = seasonId ?: showWrapperDetail.seasons.firstOrNull()?.id
        val oldSeason = viewModel.selectedSeasonState.value

        // A season already selected keeps its sort across reloads; otherwise the show default,
        // then DESC.
        val sorting = oldSeason?.sort ?: showWrapperDetail.defaultSorting ?: ShowDetail.DefaultSorting.DESC

        viewModel.selectedSeasonState.value = ShowDetailViewModel.SeasonContent(
            showWrapperDetail,
            targetSeason,
            showWrapperDetail.defaultSorting ?: ShowDetail.DefaultSorting.DESC,
            sorting
        )

        viewModel.mutableLoading.k(false)

        val selectableIds = viewModel.selectableSeasons.map { it.id }
        val newSeasonIds = showWrapperDetail.seasons.map { it.id }

        // The same ids in the same order leave the current selectable list untouched.
        if (selectableIds != newSeasonIds) {
            val defaultSeasonId = showWrapperDetail.seasons.firstOrNull { it.isDefault }?.id
            // Selects seasonId's match, else the season flagged default, else index 0; e.g.
            // seasons [a, b(default)] with a null seasonId selects b.
            val selectableSeasons = showWrapperDetail.seasons.mapIndexed { index, season ->
                val isSelected = seasonId?.let {
                    seasonId == season.id
                } ?: defaultSeasonId?.let {
                    defaultSeasonId == season.id
                } ?: (index == 0) // default will be first season

                SelectableSeason(season.id, season.name, isSelected)
            }
            viewModel.updateSelectedSeason(selectableSeasons)
        }
    }
}

/*
 * Fetches course statistics with the given request parameters through the view model's repository
 * and stores the response body in courseStats; a null body throws.
 */
package com.valmerix.Course

class CourseStatsFetcher(
    private val viewModel: CourseViewModeln,
    private val params: HashMap<String, String>
) {
    suspend fun fetch() {
        val response = viewModel.mainRepository.getCourseStats(params)
        viewModel.courseStats.value = response.body()!!
        response.toString()
        viewModel.courseStats.value.toString()
    }
}

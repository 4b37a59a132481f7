/*
 * Builds the radio graph from the RADIO route with "home", registers six radio screens that share
 * navController, and passes the graph to i.
 */
package app.radio.nav

import j4.k0_2
import j4.n0_2

fun k0_2.addRadioNavGraph(navController: n0_2) {
    val route = RadioNavRoute.RADIO.route()
    val radioGraph = k0_2(j(), route, "home")

    radioGraph.radioHomeScreen(navController)
    radioGraph.radioDetailScreen(navController)
    radioGraph.radioPlayerScreen(navController)
    radioGraph.radioSearchScreen(navController)

    radioGraph.radioMenuScreen(navController)
    radioGraph.radioProductScreen(navController)
    i(radioGraph)
}

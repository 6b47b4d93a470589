package app.di

import app.dalrotia.ui.MainViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ViewModelModule {
    val viewModelModule = module {
        // MainViewModel gets DalrotiaCore and the preferences DataStore from the graph.
        viewModel { MainViewModel(get(), get()) }
    }
}

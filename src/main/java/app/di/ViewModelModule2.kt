package app.di

import app.dalrotia.ui.MainViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ViewModelModule2 {
    val viewModelModule = module {
        // Passes the Koin scope itself to MainViewModel so it can resolve its own dependencies.
        viewModel { MainViewModel(this) }
    }
}

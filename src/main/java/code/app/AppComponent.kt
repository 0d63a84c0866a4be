package code.app

import ru.frosteye.ovsa.execution.serialization.Serializer

interface AppComponent {
    fun serializer(): Serializer
    fun plus(module: PresenterModule): PresenterComponent
}

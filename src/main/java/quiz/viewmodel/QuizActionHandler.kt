package quiz.viewmodel

import android.content.Context
import app.viewmodel.BaseViewModel

class QuizActionHandler(val mContext: Context) : BaseViewModel(mContext)

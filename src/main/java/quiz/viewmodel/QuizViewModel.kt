package quiz.viewmodel

import android.content.Context
import app.viewmodel.BaseViewModel

class QuizViewModel(val mContext: Context) : BaseViewModel(mContext)

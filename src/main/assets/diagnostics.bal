{"views": [
  {"name": "lvdiagnostics", "type": "b4a.example3.customlistview", "left": 0, "top": 0, "width": 320, "height": 350}
]}

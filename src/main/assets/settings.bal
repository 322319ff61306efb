{"views": [
  {"name": "lvsettings", "type": "b4a.example3.customlistview", "left": 10, "top": 0, "width": 300, "height": 350}
]}
